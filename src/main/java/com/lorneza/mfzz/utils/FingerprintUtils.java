/*
 * Wraps fingerprint and biometric checks and prompts behind a lazily created singleton.
 * getInstance builds the instance once and passes the application context to init, which fetches
 * the platform FingerprintManager on API 23 and later; on older releases that field stays null.
 * The availability checks combine the USE_FINGERPRINT permission with hardware and enrollment
 * checks, and enableFingerprint sends the user to enrollment settings when no finger is enrolled.
 * auth runs authentication through FingerprintManager, and setupBiometricPrompt through the
 * AndroidX BiometricPrompt; both report outcomes through AuthResultListener codes.
 */
package com.lorneza.mfzz.utils;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.lorneza.mfzz.MfzzApplication;

import java.util.concurrent.Executor;

public class FingerprintUtils {
    /**
     * Created on the first getInstance call and never reset, so every caller shares one
     * FingerprintManager reference.
     */
    private static FingerprintUtils instance = null;
    /**
     * Null below API 23, because init assigns it only on M and later.
     */
    private FingerprintManager fingerprintManager;

    /**
     * Initialises with the application context rather than the caller's context, so the service
     * lookup does not depend on any Activity.
     */
    public static FingerprintUtils getInstance(){
        if(instance == null){
            instance = new FingerprintUtils();
            instance.init(MfzzApplication.getInstance().getApplicationContext());
        }
        return instance;
    }

    private void init(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        }
    }

    /**
     * Returns false below API 23 without touching fingerprintManager. Otherwise it returns true
     * only when the permission is granted, the hardware is present and at least one finger is
     * enrolled.
     */
    public boolean test(Context context) {
        boolean test = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            test = isFingerprintAvailable(context);
        }
        return test;
    }

    /**
     * On API 30 and later, this opens biometric enrollment limited to strong-class authenticators.
     * Earlier releases use the fingerprint-only enroll action.
     */
    public void openFingerprintEnrollmentSettings(Context context) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent.setAction(Settings.ACTION_BIOMETRIC_ENROLL);
            intent.putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, BiometricManager.Authenticators.BIOMETRIC_STRONG);
        } else {
            intent.setAction(Settings.ACTION_FINGERPRINT_ENROLL);
        }
        context.startActivity(intent);
    }


    /**
     * Callbacks run on the main executor, so the toasts and listener calls happen on the UI
     * thread. An error and a single unrecognised attempt both report 0, and success reports 1
     * before its toast. The activity must be a FragmentActivity, or the cast below throws
     * ClassCastException.
     */
    private void setupBiometricPrompt(Activity activity, AuthResultListener authResultListener) {
        Executor executor = ContextCompat.getMainExecutor(activity);

        BiometricPrompt.AuthenticationCallback authCallBack = new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                Toast.makeText(activity, "生物识别出错: " + errString, Toast.LENGTH_SHORT).show();
                authResultListener.onResult(0);
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                Toast.makeText(activity, "生物识别失败", Toast.LENGTH_SHORT).show();
                authResultListener.onResult(0);
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                authResultListener.onResult(1);
                Toast.makeText(activity, "指纹识别成功", Toast.LENGTH_SHORT).show();

            }
        };
        BiometricPrompt biometricPrompt = new BiometricPrompt((FragmentActivity) activity, executor, authCallBack);
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("指纹验证")
                .setSubtitle("请使用指纹进行验证")
                .setNegativeButtonText("取消")
                .build();
        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * Permission is checked first, and the method returns false when it is missing. Hardware
     * presence and enrollment must both hold for true.
     */
    private boolean isFingerprintAvailable(Context context) {

        if (!checkSelfPermission(context)){
            return false;
        }

        boolean available = false;
        if (fingerprintManager.isHardwareDetected() &&
                fingerprintManager.hasEnrolledFingerprints()) {
            available = true;
        }
        return available;
    }

    /**
     * Looks only at USE_FINGERPRINT, not USE_BIOMETRIC.
     */
    public boolean checkSelfPermission(Context context){
        boolean permision = ((ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED));
        return permision;
    }

    /**
     * True when the device lock screen is protected by a PIN, pattern or password.
     */
    public boolean isKeyguardSecure(Context context) {
        KeyguardManager mKeyManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        boolean isSecure = mKeyManager.isKeyguardSecure();
        return isSecure;
    }

    /**
     * Returns false when init never obtained a manager, which happens below API 23.
     */
    public boolean isHardwareDetected(Context context){
        if ( fingerprintManager == null ){
            return  false;
        }
        return fingerprintManager.isHardwareDetected();
    }

    public boolean hasEnrolledFingerprints() {
        return fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * Does nothing when a finger is already enrolled; otherwise it opens the enrollment screen
     * chosen by openFingerprintEnrollmentSettings.
     */
    public void enableFingerprint(Context context){
        if( hasEnrolledFingerprints() ){
            return;
        }
        openFingerprintEnrollmentSettings(context);
    }

    /**
     * Starts platform authentication with no crypto object. A rejected finger calls
     * onAuthenticationFailed while the sensor keeps listening, so the listener can receive 0
     * several times before a final 1 or onError. An exception thrown by onError is caught and
     * printed so it does not escape the callback.
     */
    public void auth(Activity activity, AuthResultListener authResultListener){
        FingerprintManager.AuthenticationCallback authCallBack = new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                try {
                    authResultListener.onError(errorCode, errString.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                authResultListener.onResult(1);
            }
            @Override
            public void onAuthenticationFailed() {
                authResultListener.onResult(0);
            }
        };
        // When this signal is cancelled, the listener receives 2.
        CancellationSignal mCancellationSignal = new CancellationSignal();
        mCancellationSignal.setOnCancelListener(() -> {
            authResultListener.onResult(2);
        });
        fingerprintManager.authenticate(null, mCancellationSignal, 0, authCallBack, null);

    }

    public interface AuthResultListener{
        /**
         * Called only from auth, with the platform error code and message. setupBiometricPrompt
         * reports errors as onResult(0) instead.
         */
        void onError(int code, String msg);
        void onResult(int result); // 0-失败 1-成功 2-退出
    }
}
