package app.story.viewmodel;

import android.content.Context;
import android.util.Log;

import b.a.a.l;
import b.a.g0;
import b.a.k1;
import b.a.x;

import com.cyvitec.dateroom.data.Story;

import e.q.c;
import e.q.r;
import e.q.z;

import f.c.c.i_2;
import f.d.z3;
import app.diff.UiState;

import g.f.f_2;
import g.f.j.a.e_2;
import g.f.j.a.h_2;
import g.h.b.d_2;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.List;

public final class HumanViewModel extends z {
    private static final String TAG = "HumanViewModel";

    /**
     * Stays Idle until loadMovieList is first called.
     */
    public final r<UiState> state = new r(UiState.Idle.IDLE);
    public List<Story> storyList;

    /**
     * Reads stories.json from the app's assets on a coroutine. It posts Loading, then posts
     * Success with the parsed list, or Error if opening, parsing or closing throws.
     */
    public final void loadMovieList(final Context context) {
        d_2.e(context, "context");
        d_2.e(this, "$this$viewModelScope");
        // view model scope: reuse the one stored under the job key, or create and store a new one
        b.a.z scope = (b.a.z) a("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        if (scope == null) {
            k1 job = new k1(null);
            x dispatcher = g0.a;
            f_2 coroutineContext = f_2.a.a_2.d(job, l.b.N());
            Object tag = c("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", new c(coroutineContext));
            d_2.d(tag, "setTagIfAbsent(\n        \u2026Main.immediate)\n        )");
            scope = (b.a.z) tag;
        }
        // Each call builds and launches its own coroutine body. Nothing here cancels an earlier
        // one, so overlapping calls may each write storyList and state.
        @e_2(c = "com.cyvitec.dateroom.viewModel.HumanViewModel$loadMovieList$1", f = "HumanViewModel.kt", l = {}, m = "invokeSuspend")
        final class LoadMoviesContinuation extends h_2 implements g.h.a.c<Object, Object, Object> {

            public LoadMoviesContinuation(g.f.d_2 completion) {
                super(2, completion);
            }

            @Override
            public final Object b(Object obj, Object obj2) {
                g.f.d_2 completion = (g.f.d_2) obj2;
                d_2.e(completion, "completion");
                LoadMoviesContinuation continuation = new LoadMoviesContinuation(completion);
                g.d_2 unit = g.d_2.a;
                continuation.g(unit);
                return unit;
            }

            @Override
            public final g.f.d_2<g.d_2> c(Object obj, g.f.d_2<?> completion) {
                d_2.e(completion, "completion");
                return (g.f.d_2<g.d_2>) (g.f.d_2) new LoadMoviesContinuation(completion);
            }

            @Override
            public final Object g(Object obj) {
                try {
                    z3.D(obj);
                    // Posted before the asset is opened, so observers see Loading even when
                    // opening fails.
                    state.i(new UiState.Loading());
                    try {
                        Context applicationContext = context.getApplicationContext();
                        d_2.d(applicationContext, "context.applicationContext");
                        InputStream inputStream = applicationContext.getAssets().open("stories.json");
                        try {
                            Object staticField = ((f.c.c.c0.a) null).t;
                            d_2.d(inputStream, "inputStream");
                            Charset charset = g.m.a.a;
                            f.c.c.c0.a reader = new f.c.c.c0.a(new InputStreamReader(inputStream, charset));
                            // The reader is passed to z3.e before the stream on both the success
                            // and failure paths, and the original throwable is rethrown after
                            // that.
                            try {
                                Type type = new StoryListTypeToken().b;
                                d_2.d(type, "object : TypeToken<List<Story>>() {}.type");
                                Object parsed = new i_2().b(reader, type);
                                d_2.d(parsed, "Gson().fromJson(jsonReader, movieType)");
                                // The field is overwritten on every successful parse.
                                HumanViewModel.this.storyList = (List) parsed;
                                List<Story> list = HumanViewModel.this.storyList;
                                // A null list stops here with an exception instead of reaching
                                // Success.
                                if (list == null) {
                                    d_2.i("storyList");
                                    throw null;
                                }
                                state.i(new UiState.Success(list));
                            } catch (Throwable failure) {
                                z3.e(reader, failure);
                                throw failure;
                            }
                            z3.e(reader, null);
                        } catch (Throwable failure) {
                            z3.e(inputStream, failure);
                            throw failure;
                        }
                        z3.e(inputStream, null);
                    } catch (Exception e) {
                        state.i(new UiState.Error());
                        Log.e(TAG, "error", e);
                    }
                    return g.d_2.a;
                } catch (Throwable unexpected) {
                    // Throwables that are not Exceptions leave the coroutine unchanged.
                    throw rethrowUnchecked(unexpected);
                }
            }

            // rethrows any throwable without declaring it
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        z3.r(scope, g0.b_4, null, new LoadMoviesContinuation(null), 2, null);
    }
}
