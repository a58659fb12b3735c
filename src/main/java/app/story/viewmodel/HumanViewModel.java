/*
 * Loads the story list from the bundled stories.json asset on a background coroutine and reports
 * progress through the state LiveData. loadStoryList launches a suspend lambda in the view model
 * scope on the IO dispatcher. The lambda posts Loading, then parses the file with Gson into a
 * List<Story>, stores it in storyList and posts Success; if any exception occurs it posts Error
 * and logs instead. Observers see Idle until the first call, then Loading followed by Success or
 * Error. Each call starts its own coroutine without cancelling an earlier one.
 */
package app.story.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.cyvitec.dateroom.data.Story;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import app.diff.UiState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.List;

public final class HumanViewModel extends ViewModel {
    private static final String TAG = "HumanViewModel";

    /**
     * Stays Idle until loadStoryList is first called.
     */
    public final MutableLiveData<UiState> state = new MutableLiveData(UiState.Idle.IDLE);
    /**
     * Assigned from the IO-dispatcher coroutine after a successful parse; the Success state posted
     * right after carries the same list.
     */
    public List<Story> storyList;

    public final void loadStoryList(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // view model scope: the one stored on this view model, created on first use
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        @DebugMetadata(c = "com.cyvitec.dateroom.viewModel.HumanViewModel$loadMovieList$1", f = "HumanViewModel.kt", l = {}, m = "invokeSuspend")
        final class LoadStoriesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

            public LoadStoriesContinuation(Continuation completion) {
                super(2, completion);
            }

            // Builds a fresh instance bound to the given completion and runs its body at once,
            // returning Unit; the scope argument is not used.
            @Override
            public final Object invoke(Object scope, Object completionObject) {
                Continuation completion = (Continuation) completionObject;
                Intrinsics.checkNotNullParameter(completion, "completion");
                LoadStoriesContinuation continuation = new LoadStoriesContinuation(completion);
                Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                return (Continuation<Unit>) (Continuation) new LoadStoriesContinuation(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                try {
                    // Rethrows if the coroutine was resumed with a failure result before the body
                    // starts.
                    ResultKt.throwOnFailure(result);
                    // This uses postValue rather than setValue because the body runs on an IO
                    // thread. Posted values are delivered on the main thread, and if several are
                    // posted before delivery, observers receive only the last.
                    state.postValue(new UiState.Loading());
                    try {
                        Context applicationContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                        // Failing to open the asset, for example when stories.json is absent,
                        // throws an IOException that ends in the Error branch.
                        InputStream inputStream = applicationContext.getAssets().open("stories.json");
                        try {
                            Intrinsics.checkNotNullExpressionValue(inputStream, "inputStream");
                            Charset charset = Charsets.UTF_8;
                            JsonReader reader = new JsonReader(new InputStreamReader(inputStream, charset));
                            // The reader is passed to closeFinally before the stream on both the success
                            // and failure paths, and the original throwable is rethrown after
                            // that.
                            try {
                                // The subclass keeps the generic list type, which a plain
                                // List.class would lose, so Gson builds Story elements rather than
                                // generic maps.
                                Type type = new StoryListTypeToken().getType();
                                Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<Story>>() {}.type");
                                Object parsed = new Gson().fromJson(reader, type);
                                // An empty document makes Gson return null; this check then
                                // throws, which leads to the Error state.
                                Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(jsonReader, movieType)");
                                HumanViewModel.this.storyList = (List) parsed;
                                List<Story> list = HumanViewModel.this.storyList;
                                if (list == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("storyList");
                                    throw null;
                                }
                                state.postValue(new UiState.Success(list));
                            } catch (Throwable failure) {
                                CloseableKt.closeFinally(reader, failure);
                                throw failure;
                            }
                            CloseableKt.closeFinally(reader, null);
                        } catch (Throwable failure) {
                            CloseableKt.closeFinally(inputStream, failure);
                            throw failure;
                        }
                        CloseableKt.closeFinally(inputStream, null);
                    } catch (Exception e) {
                        state.postValue(new UiState.Error());
                        Log.e(TAG, "error", e);
                    }
                    return Unit.INSTANCE;
                } catch (Throwable unexpected) {
                    // Anything that escaped the inner handler propagates unchanged to the
                    // coroutine machinery.
                    throw rethrowUnchecked(unexpected);
                }
            }

            // rethrows any throwable without declaring it
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        // The scope is cancelled when the view model is cleared. The null-completion instance acts
        // as a factory: launch calls create on it to get the instance that actually runs.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadStoriesContinuation(null));
    }
}
