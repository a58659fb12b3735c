/*
 * Models the story list screen as a closed set of states: Idle, Loading, Success, which carries
 * the parsed stories, and Error, which carries nothing.
 */
package app.diff;

import com.cyvitec.dateroom.data.Story;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class UiState {
    public UiState() {
    }

    /**
     * The argument is ignored; every subclass passes null here.
     */
    public UiState(DefaultConstructorMarker marker) {
    }

    public static final class Success extends UiState {
        public final List<Story> storyList;

        public Success(List<Story> list) {
            super(null);
            // Rejects a null list, so a Success always holds a non-null storyList.
            Intrinsics.checkNotNullParameter(list, "storyList");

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
         * Shared instance used as the initial value of the view model's state.
         */
        public static final Idle IDLE = new Idle();

        public Idle() {
            super(null);
        }
    }
}
