package com.google.android.apps.insight.surveyor.config;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

public class SurveyorApplication extends Application {

   private static final String DOGFOOD_KEY = "is_dogfood_build";

   /** Current application preferences, only valid once created. */
   private SurveyorPreferences preferences;

   /** Current application state, only valid once created. */
   private SurveyorState state;

   /** True if the application has been created. */
   private boolean isCreated = false;

   @Override
   public synchronized void onCreate() {
       super.onCreate();
       // A Handler made with no arguments binds to the current thread's looper.
       // Application.onCreate runs on the main thread, so listener callbacks arrive on the UI
       // thread.
       Notifier notifier = new Notifier(this, new Handler());
       // Preferences must exist before the state, whose constructor reads the account and
       // clearData preferences.
       preferences = new SurveyorPreferences(this, notifier);
       state = new SurveyorState(this, notifier, preferences);
       // Set last, so true means both getters return the created objects.
       isCreated = true;
   }

   /** True if the application has been created. */
   public synchronized boolean isCreated() {
       return isCreated;
   }

   private static SurveyorApplication getApplication(Context context) {
       // Throws ClassCastException unless the manifest names this class as the application.
       return (SurveyorApplication)context.getApplicationContext();
   }

   public SurveyorPreferences getPreferences() {
       return preferences;
   }

   public static SurveyorPreferences getPreferences(Context context) {
       return getApplication(context).getPreferences();
   }

   public SurveyorState getState() {
       return state;
   }

   public static SurveyorState getState(Context context) {
       return getApplication(context).getState();
   }

   /** True if it is a debug environment, i.e. building a debug APK. */
   public static boolean isDebugBuild(Context context) {
       return (context.getApplicationInfo().flags &
               ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

   /**
    * Test if this is the dogfood build, as marked in the application metadata, or a debug build.
    */
   public static boolean isDogfoodOrDebugBuild(Context context) {
       try {
           int flags = PackageManager.GET_META_DATA;
           ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                   "com.google.android.apps.insight.surveyor", flags);
           // Missing metadata or a missing key leave the answer to the debug flag, since
           // Bundle.getBoolean defaults to false.
           if (info.metaData != null && info.metaData.getBoolean(
                           SurveyorApplication.DOGFOOD_KEY)) {
               return true;
           }
           return isDebugBuild(context);
       } catch (PackageManager.NameNotFoundException exception) {
           // Debug builds crash to surface a missing package; other builds treat it as not
           // dogfood.
           if (isDebugBuild(context)) {
               // No way to live without your package name!
               throw new RuntimeException(exception);
           } else {
               return false;
           }
       }
   }
}
