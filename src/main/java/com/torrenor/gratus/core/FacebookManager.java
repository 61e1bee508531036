/*
 * Runs Facebook login and turns its outcome into a Boolean on one of two RxJava subjects. A caller
 * sets the mode with setIsForRegistration and calls registerCallback so LoginManager reports into
 * this object's CallbackManager. It then starts login with logInWithReadPermissions. On success
 * the token is stored, a Graph me request fills the public profile fields, and true is emitted;
 * cancel, error, a null profile or a JSON failure emit false. logout clears the token, the
 * callback manager and the profile fields.
 */
package com.torrenor.gratus.core;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.applinks.AppLinkData;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.torrenor.gratus.R;
import com.orhanobut.logger.Logger;

import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class FacebookManager {

    /**
     * email and user_birthday here line up with the email and birthday fields requested in
     * fetchProfile.
     */
    private final List<String> readPermissions = Arrays.asList("public_profile",
            "email",
            "user_birthday",
            "user_likes");

    private AccessToken accessToken;
    private CallbackManager callbackManager;
    /**
     * Read by emitResult at the moment a result is emitted, not when login starts. Because it
     * defaults to false, results go to loginSubject unless setIsForRegistration(true) ran before
     * the result arrived.
     */
    private boolean isForRegistration = false;

    /**
     * A PublishSubject delivers only to observers subscribed when onNext runs, so a screen must
     * subscribe before login finishes or it misses the result.
     */
    private PublishSubject<Boolean> loginSubject = PublishSubject.create();
    private PublishSubject<Boolean> registrationSubject = PublishSubject.create();

    /**
     * Filled by fetchProfile. Each starts empty, keeps its previous value when the Graph response
     * lacks that key, and is reset to empty by logout.
     */
    public String fbid = "";
    public String username = "";
    public String email = "";
    public String birthday = "";
    public String gender = "";
    public String profilePicUrl = "";

    @Inject
    public FacebookManager(Application application) {
        // The application id comes from the facebook_app_id string resource and is set before the
        // deferred app link fetch on the next line.
        FacebookSdk.setApplicationId(application.getString(R.string.facebook_app_id));
        // A static method reference captures no instance, so this callback holds no reference to
        // the manager.
        AppLinkData.fetchDeferredAppLinkData(application, FacebookManager::handleDeferredAppLinks);
    }

    /**
     * Deferred app link data is fetched but not used.
     */
    private static void handleDeferredAppLinks(AppLinkData appLinkData) {
    }

    /**
     * Created lazily and kept until logout nulls it. After logout, the next call makes a new
     * CallbackManager that has no login callback until registerCallback runs again.
     */
    public CallbackManager getCallbackManager() {
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
        }
        return callbackManager;
    }

    public PublishSubject<Boolean> getFacebookForLoginSubject() {
        return loginSubject;
    }

    public PublishSubject<Boolean> getFacebookForRegistrationSubject() {
        return registrationSubject;
    }

    /**
     * Returns null before a successful login and after logout, since accessToken is set only in
     * onSuccess.
     */
    public String getToken() {
        if (accessToken == null) {
            return null;
        }
        return accessToken.getToken();
    }

    public void logInWithReadPermissions(Fragment fragment) {
        LoginManager.getInstance().logInWithReadPermissions(fragment, readPermissions);
    }

    /**
     * Logs out of LoginManager and resets every field to its starting value, except
     * isForRegistration, which keeps its last setting. The two subjects are not completed, so
     * existing subscribers stay attached.
     */
    public void logout() {
        LoginManager.getInstance().logOut();
        callbackManager = null;
        accessToken = null;
        fbid = "";
        username = "";
        email = "";
        birthday = "";
        gender = "";
        profilePicUrl = "";
    }

    /**
     * Each call registers a new callback against the current CallbackManager. Success leads
     * through onLoginSuccess and fetchProfile to an emitted result, while cancel and error go
     * straight to emitResult(false).
     */
    public void registerCallback() {

        LoginManager.getInstance()
                .registerCallback(getCallbackManager(), new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Logger.d(loginResult.getAccessToken()
                                .getUserId());

                        // The token has to be stored first, because fetchProfile reads the
                        // accessToken field to build the Graph request.
                        FacebookManager.this.accessToken = loginResult.getAccessToken();
                        FacebookManager.this.onLoginSuccess();
                    }

                    @Override
                    public void onCancel() {
                        Logger.d("onCancel");
                        FacebookManager.this.emitResult(false);
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Logger.d(exception);
                        FacebookManager.this.emitResult(false);
                    }
                });
    }

    private void onLoginSuccess() {
        fetchProfile();
    }

    /**
     * For example, with isForRegistration true, a cancelled login calls
     * registrationSubject.onNext(false) and loginSubject emits nothing.
     */
    private void emitResult(Boolean result) {
        if (isForRegistration) {
            registrationSubject.onNext(result);
        } else {
            loginSubject.onNext(result);
        }
    }

    /**
     * Builds the request, sets its fields and starts it; executeAsync returns at once. The lambda
     * runs later and emits one result on each of its paths.
     */
    private void fetchProfile() {
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                (object, response) -> {
                    Logger.d(response.toString());
                    // A null object means the response carried no user JSON, which is treated as
                    // failure.
                    if (object != null) {
                        try {
                            if (object.has("id")) {
                                fbid = object.getString("id");
                            }
                            if (object.has("name")) {
                                username = object.getString("name");
                            }
                            if (object.has("email")) {
                                email = object.getString("email");
                            }
                            if (object.has("birthday")) {
                                birthday = object.getString("birthday");
                            }
                            if (object.has("gender")) {
                                gender = object.getString("gender");
                            }
                            // picture is nested as picture.data.url. If data or url is missing, a
                            // JSONException goes to the catch below, so false is emitted while the
                            // fields set above keep their new values.
                            if (object.has("picture")) {
                                profilePicUrl = object.getJSONObject("picture")
                                        .getJSONObject("data")
                                        .getString("url");
                            }

                            //success
                            FacebookManager.this.emitResult(true);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            FacebookManager.this.emitResult(false);
                        }
                    } else {
                        FacebookManager.this.emitResult(false);
                    }
                });

        Bundle parameters = new Bundle();
        // picture.type(large) asks for the large picture, whose URL is read from picture.data.url
        // in the callback.
        parameters.putString("fields", "id,name,email,gender,birthday,picture.type(large)");
        request.setParameters(parameters);
        request.executeAsync();
    }

    public void setIsForRegistration(boolean isForRegistration) {
        this.isForRegistration = isForRegistration;
    }

}
