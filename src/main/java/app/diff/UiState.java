package app.diff;

import com.cyvitec.dateroom.data.Story;

import g.h.b.b_2;
import g.h.b.d_2;

import java.util.List;

/**
 * Four states: Idle, Loading, Success and Error, and only Success carries data.
 */
public abstract class UiState {
    public UiState() {
    }

    public UiState(b_2 marker) {
    }

    public static final class Success extends UiState {
        public final List<Story> storyList;

        public Success(List<Story> list) {
            super(null);
            d_2.e(list, "storyList");

            this.storyList = list;
        }
    }

    public static final class Loading extends UiState {

        public Loading() {
            super(null);
        }
    }

    public static final class Error extends UiState {

        public Error() {
            super(null);
        }
    }

    public static final class Idle extends UiState {
        /**
         * Shared instance that the view model's state starts with before any load.
         */
        public static final Idle IDLE = new Idle();

        public Idle() {
            super(null);
        }
    }
}
