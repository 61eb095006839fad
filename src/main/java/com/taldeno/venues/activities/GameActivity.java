/*
 * Fetches the game named by EXTRA_GAME_ID, keeps its token and loads its HTML into the WebView,
 * where EndGameJsBridge is exposed to the page as "PEAndroid". submitResult sends either
 * endGameResult or, for an exit, an abandoned "0" result as a completeGame request. It shows a
 * non-cancellable loader while the request runs, and GameSaveCallback gets the reply.
 * showRetryDialog offers to send the result again. Back never leaves at once; it asks first.
 */
package com.taldeno.venues.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.birbit.android.jobqueue.JobManager;
import com.taldeno.venues.exservosclub.R;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.request.CompleteGameRequestBody;
import com.taldeno.venues.rest.response.GetGameResponse;

import api.PeService;

import app.ui.RelativeViewBinding;
import app.ui.screens.BaseActivity;
import app.ui.screens.EndGameJsBridge;
import app.ui.screens.EndGameResult;
import app.ui.screens.GameDialogClickListener;
import app.ui.screens.GameExitDialogListener;
import app.ui.screens.GameSaveCallback;
import app.ui.screens.SubmitLoaderHideCoroutine;
import app.ui.screens.SubmitLoaderShowCoroutine;

import core.AppAccess;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plays one game: asks the venue server for the game (its page and a one-time token), shows the page in a
 * WebView that reaches the app through the "PEAndroid" bridge, and submits the result the game reports.
 */
public final class GameActivity extends BaseActivity {
    public static final String EXTRA_GAME_ID = "gameId";

    public long gameId;
    public String gameToken;
    public EndGameResult endGameResult;
    public Dialog submittingLoader;
    public PeService peService;
    private RelativeViewBinding binding;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RelativeViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        peService = AppAccess.container().getPeService();
        // When the extra is missing, gameId stays 0 and the request goes to games/0.
        gameId = getIntent().getLongExtra(EXTRA_GAME_ID, 0L);
        // Built once and reused for every submission; setCancelable(false) keeps back and outside
        // taps from closing it while the result is sent.
        submittingLoader = new AlertDialog.Builder(this).setMessage(R.string.game_submitting).setCancelable(false).create();

        WebView webView = (WebView) binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // Added before any page loads, because an injected interface only appears to JavaScript
        // once a page is next loaded; the game reaches it as window.PEAndroid.
        webView.addJavascriptInterface(new EndGameJsBridge(this, this), "PEAndroid");
        peService.getGame(UserPref.INSTANCE.getAuthToken(), gameId).enqueue(new Callback<GetGameResponse>() {
            @Override
            public void onResponse(Call<GetGameResponse> call, Response<GetGameResponse> response) {
                GetGameResponse game = response.body();
                if (response.isSuccessful() && game != null) {
                    // the game's page is served whole in gameCode, from the venue server; its token signs the result
                    String baseUrl = System.getProperty("venues.server.url", getString(R.string.venue_server_url));
                    runOnUiThread(() -> {
                        // The token is stored in the same UI-thread step that loads the page, just
                        // before the load starts.
                        gameToken = game.getGameToken();
                        webView.loadDataWithBaseURL(baseUrl, game.getGameCode(), "text/html", "UTF-8", null);
                    });
                } else {
                    // An unsuccessful status or a missing body takes the same path as a network
                    // failure: a toast, then finish.
                    onFailure(call, new Exception("getGame: HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<GetGameResponse> call, Throwable t) {
                runOnUiThread(() -> {
                    Toast.makeText(GameActivity.this, R.string.game_load_failed, Toast.LENGTH_LONG).show();
                    finish();
                });
            }
        });
    }

    public RelativeViewBinding getBinding() {
        return binding;
    }

    public JobManager getJobManager() {
        return AppAccess.container().jobManagerProvider.get();
    }

    /** Sends the game's result (or, when the player left with back, an abandoned game "0") to the server. */
    public void submitResult(boolean exit) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SubmitLoaderShowCoroutine(this, null));
        // For an exit the result is built here: result "0", empty selections, finished now.
        // Otherwise the stored endGameResult is sent.
        EndGameResult result = exit ? new EndGameResult("0", "", System.currentTimeMillis()) : endGameResult;
        CompleteGameRequestBody body = new CompleteGameRequestBody(result.gameFinishedDateTimeEpoch, gameToken, result.gameFinishedResult, result.gameFinishedSelections);
        peService.completeGame(UserPref.INSTANCE.getAuthToken(), gameId, body).enqueue(new GameSaveCallback(this, exit));
    }

    public void hideLoader() {
        // Launched on the main dispatcher, like the show coroutine, so the loader is touched on
        // the UI thread whichever thread calls this.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SubmitLoaderHideCoroutine(this, null));
    }

    /** The result could not be saved: offers to send it again. */
    public void showRetryDialog(boolean exit) {
        // The dialog cannot be cancelled and has no negative button, so resending is its only way
        // out.
        runOnUiThread(() -> new AlertDialog.Builder(this).setTitle(R.string.game_submit_failed_title).setMessage(R.string.game_submit_failed)
                .setCancelable(false).setPositiveButton(R.string.game_retry, new GameExitDialogListener(this, exit)).show());
    }

    /** Leaving a running game counts as abandoning it: asks first. */
    @Override
    public void onBackPressed() {
        // Staying only dismisses the dialog, since its listener is null. Leaving goes to
        // GameDialogClickListener with 0, while ConfirmLeaveGameRunnable builds the same dialog
        // with 1.
        new AlertDialog.Builder(this).setTitle(R.string.game_leave_title).setMessage(R.string.game_leave_message)
                .setPositiveButton(R.string.game_leave, new GameDialogClickListener(this, 0))
                .setNegativeButton(R.string.game_stay, null).show();
    }
}
