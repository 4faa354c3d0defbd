/*
 * Sign-in password step that also offers password recovery. onNextStep gets an access token for
 * the identifier from the arguments and the typed password. It then registers the notification
 * device, starts a favorites sync and fetches the user. Saving the user and tokens happens before
 * the main screen opens. Any failure in that chain shows one authentication error dialog. The
 * forgot-password link opens a recovery dialog whose callback asks the server to send a reset mail
 * for the same identifier and reports the result in a snackbar.
 */
package br.com.veltezo.passenger.presentation.ui.access.steps;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.FavoriteLocationDao;
import br.com.veltezo.passenger.domain.access.Login;
import br.com.veltezo.passenger.domain.access.User;
import br.com.veltezo.passenger.domain.access.password.ResetRequest;
import br.com.veltezo.passenger.domain.api.AccessToken;
import br.com.veltezo.passenger.domain.favorite.FavoriteLocation;
import br.com.veltezo.passenger.domain.favorite.FavoriteResponse;
import br.com.veltezo.passenger.presentation.ui.access.AccessActivity;
import br.com.veltezo.passenger.presentation.ui.access.SendPasswordRecoveryFragment;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.main.MainActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.onesignal.OneSignal;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

public class PasswordFragment extends BaseNextStepFragment {

    /**
     * newInstance stores its cpf parameter under this key, and onCreate reads it back into mEmail,
     * which is used for both sign-in and reset.
     */
    private static final String ARG_EMAIL = "sign-in-email";

    private TextInputLayout mTilPassword;
    private String mEmail;
    /**
     * Root view kept from onCreateView, because the snackbars in passwordReset and
     * showSnackbarFormattedMessage anchor to it.
     */
    View view;

    public static PasswordFragment newInstance(String cpf) {
        PasswordFragment fragment = new PasswordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_EMAIL, cpf);
        fragment.setArguments(args);
        return fragment;
    }

    public PasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mEmail = getArguments().getString(ARG_EMAIL);
        }
        getBaseActivity().getSupportActionBar().setTitle(getString(R.string.title_access_password));
        getDaggerComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        getBaseActivity().createClientCredentialsBeforeLogin();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_access_password, container, false);
        mTilPassword = view.findViewById(R.id.tilPassword);
        // Prefilled only when a password was stored under this key; otherwise the field stays
        // empty.
        if (getSharedPreferences().contains("current-login-password")) {
            String password = getSharedPreferences().getString("current-login-password", "");
            Objects.requireNonNull(mTilPassword.getEditText()).setText(password);
        }

        // The link belongs to the activity, so each time this view is created, setOnClickListener
        // replaces the listener left by an earlier one.
        getBaseActivity().getTvForgotPassword().setOnClickListener(view -> {
            performPasswordReset();
        });
        return view;
    }

    @Override
    public void onNextStep() {
        performAuthentication();
    }

    private void performAuthentication() {
        if (getAppHelper().validateRequiredFields(mTilPassword)) {
            String password = Objects.requireNonNull(mTilPassword.getEditText()).getText().toString();
            // Each flatMap runs only after the previous Single succeeds, and any error skips the
            // remaining steps and goes to the error handler. registerDeviceCall and
            // getFavoritesCall return the token unchanged, so getUserCall still receives it.
            Disposable subscriber = new AndroidObservable.Builder()
                    .setDialog(getAppHelper().createProgressDialog(getBaseActivity()))
                    .build(((AccessActivity) getBaseActivity()).getAccessTokenCall(mEmail, password)
                                    .flatMap(this::registerDeviceCall)
                                    .flatMap(this::getFavoritesCall)
                                    .flatMap(this::getUserCall)
                    )
                    .subscribe(user -> {
                        // Reached only once getUserCall has succeeded and its doOnSuccess storage
                        // has run.
                        startActivity(((AccessActivity) getBaseActivity()).getIntentClearPreviews(MainActivity.class));
                    }, exception -> {
                        super.showErrorDialog(exception, R.string.error_auth_title, R.string.error_auth);
                    });
            getDisposableHelper().add(subscriber);

        }
    }

    private void performPasswordReset() {
        // The method reference is the callback handed to the recovery dialog, and passwordReset is
        // what it runs.
        SendPasswordRecoveryFragment.newInstance(this::passwordReset)
                .show(getChildFragmentManager(), "SendPasswordRecoveryFragment");
    }

    private void passwordReset(){
        Disposable subscriber = new AndroidObservable.Builder()
                .setDialog(getAppHelper().createProgressDialog(getContext()))
                .build(getApi().resetPassword(getBaseActivity().getClientCredentials(), new ResetRequest(mEmail)))
                .subscribe(login -> {
                    showSnackbarFormattedMessage(login);
                }, exception -> {
                    // Any failure of the reset call shows one fixed error message, and the
                    // exception itself is not shown.
                    Snackbar.make(view, R.string.msg_password_recovery_mail_error, Snackbar.LENGTH_LONG).show();
                });
        getDisposableHelper().add(subscriber);
    }

    private void showSnackbarFormattedMessage(Login login) {
        // The snackbar is created with the raw message. Its text view is then overwritten with the
        // same string formatted with login.email from the server's reply.
        Snackbar snackbar = Snackbar.make(view, R.string.msg_password_recovery_mail_sent, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);

        String message = getString(R.string.msg_password_recovery_mail_sent);
        String formattedMessage = String.format(message, login.email);
        textView.setText(formattedMessage);

        snackbar.show();
    }

    private Single<AccessToken> registerDeviceCall(AccessToken token) {
        // Push is turned back on (disablePush(false)) before the device is registered for this
        // account.
        OneSignal.disablePush(false);
        // The device Single becomes the registration Completable, and andThen emits the original
        // token once registration completes. A failed registration therefore fails the whole
        // sign-in.
        return ((AccessActivity) getBaseActivity()).getNotificationDevice()
                .flatMapCompletable(device -> getApi().registerDevice(token.getCredential(), device))
                .andThen(Single.just(token));
    }

    private Single<User> getUserCall(AccessToken token) {
        // doOnSuccess runs before the subscriber receives the user. The database user, the
        // OneSignal external id and the preferences are therefore set before the main screen
        // opens, though apply writes the preferences asynchronously.
        return getApi().getUser(token.getCredential()).doOnSuccess(user -> {
            ((AccessActivity) getBaseActivity()).getDaoSession().getUserDao();
            getDbHelper().setUser(user);
            OneSignal.setExternalUserId(user.getId().toString());
            // Stores the passenger id, both OAuth tokens and the login email. EmailFragment reads
            // that email back to prefill its field.
            getSharedPreferences()
                    .edit()
                    .putLong("passenger-id", user.getId())
                    .putString("app-version-name", "6.6.02")
                    .putString("oauth-authorization", token.getCredential())
                    .putString("oauth-refresh-token", token.getRefreshToken())
                    .putString("current-login-email", user.getLogin().email)
                    .apply();
        });
    }

    private Single<AccessToken> getFavoritesCall(AccessToken token) {
        // Favorites run in a separate subscription and the token is returned at once. Sign-in
        // neither waits for this call nor fails on it, and its disposable is tracked on its own.
        Disposable disposable = getApi().getFavorites(token.getCredential()).subscribe(favoriteResponses -> {
            final FavoriteLocationDao favoriteLocationDao = getDaoSession().getFavoriteLocationDao();
            for (FavoriteResponse response : favoriteResponses) {
                // A non-empty alias wins over the name. For example, alias "" with name "Home"
                // stores "Home", and alias "Gym" stores "Gym".
                FavoriteLocation favorite = new FavoriteLocation(response.id, TextUtils.isEmpty(response.alias) ? response.name : response.alias, response.description,
                        response.type, response.coordinates);
                // Looking up by server id decides between insert and update, so signing in again
                // updates rows already saved with the same id instead of adding new ones.
                FavoriteLocation favoriteFromBD = favoriteLocationDao.queryBuilder()
                        .where(FavoriteLocationDao.Properties.Id.eq(response.id))
                        .unique();
                if (favoriteFromBD == null) {
                    favoriteLocationDao.insert(favorite);
                } else {
                    favoriteLocationDao.update(favorite);
                }
            }
        }, exception -> {
            // Favorites are optional during sign-in; a failure here is ignored.
        });
        getDisposableHelper().add(disposable);
        return Single.just(token);
    }
}
