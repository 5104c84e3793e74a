/*
 * Lists surveys ready for upload and lets the user select them in a multiple-choice list. A
 * contextual action mode offers upload, cancel and delete for the selection. Uploads run one at a
 * time: selected or auto-queued items go into pendingItems, and startUpload sends the head through
 * the host's authenticated executor. currentUpload marks the one in flight until a success or
 * failure callback clears it and moves on to the next item. updateViews refreshes the adapter and
 * chooses between the list and two empty-state texts. The host activity must implement
 * UploadDependencyProvider, which onAttach reads.
 */
package com.google.android.apps.insight.surveyor.simple;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.view.ActionMode;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.apps.insight.common.net.AccessDeniedException;
import com.google.android.apps.insight.common.net.AuthenticatedAction;
import com.google.android.apps.insight.common.net.AuthenticatedExecutor;
import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.common.FloorPlansConnection;
import com.google.android.apps.insight.surveyor.common.survey.Survey;
import com.google.android.apps.insight.surveyor.common.survey.SurveyManager;
import com.google.android.apps.insight.surveyor.common.survey.SurveyUploader;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Fragment to show upload progress and a list of started scans that are ready for upload.
 */
public class UploadFragment extends SimpleModeFragment {
    static final String TAG = "upload_fragment_tag";

    /** Dependencies that must be satisfied from parent activity. */
    public interface UploadDependencyProvider {
        SurveyManager getSurveyManager();
        FloorPlansConnection getFloorPlansConnection();
        FeatureUploadItemView.NearbyFeaturesProvider getNearbyFeaturesProvider();
        WifiManager getWifiManager();
        SimpleModeSettings getSettings();
        AuthenticatedExecutor getAuthenticatedExecutor();
    }

    /**
     * Kept after onAttach because startUpload asks it for the authenticated executor on every
     * upload instead of caching one.
     */
    private UploadDependencyProvider dependencyResolver;

    private SurveyManager surveyManager;

    private FloorPlansConnection floorPlansConnection;

    private FeatureUploadItemView.NearbyFeaturesProvider nearbyFeaturesProvider;

    private WifiManager wifiManager;

    private SimpleModeSettings settings;

    /** Adapter used for the list view of scans to upload and their upload status. */
    private FeatureUploadAdapter featureUploadAdapter;

    private ListView listView;

    /** A list of features to upload. */
    private final List<FeatureUploadItem> pendingItems = Lists.newArrayList();

    private static enum State {
        SCANS_TO_UPLOAD, NO_SCANS_TO_UPLOAD, ALL_SCANS_UPLOADED
    }

    private ViewStateManager viewStateManager;

    /** True iff the user has uploaded at least one survey from within this screen. */
    private boolean hasUploadedAtLeastOneScan = false;

    /** The upload action for the scan that is currently being uploaded. */
    private UploadAction currentUpload;

    /**
     * Null whenever no contextual action mode is open; updateContextMenu and onDestroyActionMode
     * keep it that way.
     */
    private ActionMode actionMode;

    @Override
    public void onAttach(Activity act) {
        super.onAttach(act);
        // Throws ClassCastException if the host does not implement UploadDependencyProvider. The
        // checks below fail fast on any null dependency.
        dependencyResolver = (UploadDependencyProvider) act;
        surveyManager = Preconditions.checkNotNull(dependencyResolver.getSurveyManager());
        floorPlansConnection = Preconditions.checkNotNull(dependencyResolver.getFloorPlansConnection());
        nearbyFeaturesProvider = Preconditions.checkNotNull(dependencyResolver.getNearbyFeaturesProvider());
        wifiManager = Preconditions.checkNotNull(dependencyResolver.getWifiManager());
        settings = Preconditions.checkNotNull(dependencyResolver.getSettings());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setActionBarTitle(R.string.simple_upload_action_bar_title);

        View view = inflater.inflate(R.layout.simple_upload_fragment, container, false /* attachToRoot */);
        // The adapter's items are built once per view creation from the surveys the manager holds
        // at that moment.
        List<FeatureUploadItem> featureUploadItems = getFeatureScanItems();
        featureUploadAdapter = new FeatureUploadAdapter(
                getActivity(), nearbyFeaturesProvider, featureUploadItems);

        // Set up the list view.
        listView = (ListView) view.findViewById(R.id.simple_upload_list);
        listView.setAdapter(featureUploadAdapter);

        // In multiple-choice mode a click toggles the row's checked state, and the listener then
        // re-reads the checked count.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                updateContextMenu();
            }
        });
        setHasOptionsMenu(true);

        // With auto-upload on and wifi on or turning on, every ready item is queued. The
        // isUploading check prevents a second concurrent upload when the view is recreated while
        // this fragment's earlier upload is still running.
        if (settings.isAutoUploadOnWifiEnabled() && isWifiEnabledOrEnabling()) {
            // Add all unuploaded features to pending items if wifi is enabled or being enabled.
            pendingItems.addAll(featureUploadItems);
            if (!isUploading()) {
                startUpload();
            }
        }

        viewStateManager = new ViewStateManager();
        viewStateManager.addState(State.SCANS_TO_UPLOAD, ImmutableSet.<View>of(listView));
        viewStateManager.addState(
                State.NO_SCANS_TO_UPLOAD,
                ImmutableSet.of(view.findViewById(R.id.simple_upload_no_scans_text)));
        viewStateManager.addState(
                State.ALL_SCANS_UPLOADED,
                ImmutableSet.of(view.findViewById(R.id.simple_upload_all_scans_uploaded_text)));
        updateViews();

        return view;
    }

    @Override
    public boolean onBackPressed() {
        getTransitionManager().moveBackToLandingScreen();
        return true;
    }

    /**
     * An empty adapter shows ALL_SCANS_UPLOADED after at least one upload finished here, and
     * NO_SCANS_TO_UPLOAD otherwise.
     */
    private void updateViews() {
        featureUploadAdapter.notifyDataSetChanged();
        // Update the currently visible view.
        State state = featureUploadAdapter.isEmpty() ? 
                (hasUploadedAtLeastOneScan ? State.ALL_SCANS_UPLOADED : State.NO_SCANS_TO_UPLOAD) 
                : State.SCANS_TO_UPLOAD;
        viewStateManager.showState(state);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.simple_upload_menu, menu);
        // The upload entry of this menu is dropped, so uploading starts only from the contextual
        // action mode.
        menu.removeItem(R.id.simple_menu_upload);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.simple_menu_upload_select_all) {
            selectAll();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void addPrerequisites(PrerequisitesResolver prerequisitesResolver) {
        prerequisitesResolver.demandBasic();
    }

    private List<FeatureUploadItem> getFeatureScanItems() {
        List<FeatureUploadItem> featureUploadItems = Lists.newArrayList();
        for (Survey survey : surveyManager.getSurveys()) {
            // Only surveys that FeatureUtils judges ready become list items; others are not shown
            // at all.
            if (FeatureUtils.isFeatureScanReadyForUpload(survey)) {
                featureUploadItems.add(new FeatureUploadItem(survey));
            }
        }
        return featureUploadItems;
    }

    /**
     * currentUpload must be cleared before startUpload, or isUploading would block the next item.
     * While not resumed, the remaining items stay queued until a later startUpload call.
     */
    private void onSurveyUploadComplete(FeatureUploadItem item) {
        hasUploadedAtLeastOneScan = true;
        currentUpload = null;

        featureUploadAdapter.remove(item);
        pendingItems.remove(item);
        if (isResumed()) {
            startUpload();
        }
        updateViews();
    }

    /**
     * The item is reset and stays in the list, but leaves pendingItems, so it is not retried until
     * selected again. The next pending item starts as after a completed upload.
     */
    private void onSurveyUploadCancelled(FeatureUploadItem item) {
        item.reset();
        currentUpload = null;
        pendingItems.remove(item);
        if (isResumed()) {
            startUpload();
        }
        updateViews();
    }

    /**
     * Uploads run one at a time, head of pendingItems first. The item stays queued until its
     * upload ends.
     */
    private void startUpload() {
        if (!isUploading() && !pendingItems.isEmpty()) {
            FeatureUploadItem item = pendingItems.get(0);
            Log.i(TAG, "Starting upload of feature scan " + item.getSurvey().getTimestamp());
            currentUpload = new UploadAction(item);
            // The action object is both the executor's task and the upload's progress listener, so
            // its callbacks route back to this item.
            dependencyResolver.getAuthenticatedExecutor().execute(currentUpload);
        }
    }

    private boolean isUploading() {
        return currentUpload != null;
    }

    private void updateContextMenu() {
        // The action mode is started once on the first checked row and retitled with the count
        // after that. Finishing it at zero checked rows clears the field.
        if (listView.getCheckedItemCount() > 0) {
            if (actionMode == null) {
                actionMode = getSherlockActivity().startActionMode(new ActionModeCallback());
            }
            setNumberOfSelectedItems();
        } else if (actionMode != null) {
            actionMode.finish();
            actionMode = null;
        }
        updateViews();
    }

    private void setNumberOfSelectedItems() {
        actionMode.setTitle(String.valueOf(listView.getCheckedItemCount()));
    }

    private List<FeatureUploadItem> getSelectedItems() {
        List<FeatureUploadItem> items = Lists.newArrayList();
        for (int i = 0; i < featureUploadAdapter.getCount(); i++) {
            // Positions never checked read as false, so only truly checked rows are collected, in
            // list order.
            if (listView.getCheckedItemPositions().get(i)) {
                items.add(featureUploadAdapter.getItem(i));
            }
        }
        return items;
    }

    private void selectAll() {
        for (int i = 0; i < featureUploadAdapter.getCount(); i++) {
            // setItemChecked does not fire the click listener, so the context menu is refreshed
            // explicitly afterwards.
            listView.setItemChecked(i, true);
        }
        updateContextMenu();
    }

    /**
     * Static, so the framework can recreate it. It reaches the upload fragment only through its
     * target fragment, set in deleteSelectedSurveys.
     */
    public static class DeleteScansDialogFragment extends DialogFragment {
        static final String DIALOG_TAG = "simple_delete_scans_dialog_fragment";

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.simple_delete_scans_dialog_message)
                    .setTitle(R.string.simple_delete_scans_dialog_title)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            UploadFragment fragment = (UploadFragment) getTargetFragment();
                            // Each selected item leaves the list and the queue, and its survey is
                            // cancelled in the manager.
                            for (FeatureUploadItem item : fragment.getSelectedItems()) {
                                fragment.featureUploadAdapter.remove(item);
                                fragment.pendingItems.remove(item);
                                fragment.surveyManager.cancelSurvey(item.getSurvey(), false);
                            }
                            // Finishing the mode runs onDestroyActionMode, which already clears
                            // choices and updates views; without a mode this is done directly.
                            if (fragment.actionMode != null) {
                                fragment.actionMode.finish();
                            } else {
                                fragment.listView.clearChoices();
                                fragment.updateViews();
                            }
                        }
                    })
                    .setNegativeButton(R.string.simple_delete_scans_dialog_cancel, null)
                    .create();
        }
    }

    private class ActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false reports that the menu needed no change.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs however the mode ends, whether from an action, Back, or the count reaching
            // zero, so the selection never outlives the mode.
            listView.clearChoices();
            updateViews();
            actionMode = null;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.simple_upload_context_menu, menu);
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            int itemId = item.getItemId();
            if (itemId == R.id.simple_upload_menu_delete) {
                // The mode is not finished here: the dialog's OK button finishes it, and its
                // cancel button leaves the selection intact.
                deleteSelectedSurveys();
            } else if (itemId == R.id.simple_upload_menu_upload) {
                uploadSelectedSurveys();
                mode.finish();
            } else if (itemId == R.id.simple_upload_menu_cancel) {
                cancelSelectedSurveys();
                mode.finish();
            }
            return true;
        }
    }

    private void uploadSelectedSurveys() {
        for (FeatureUploadItem item : getSelectedItems()) {
            if (!pendingItems.contains(item)) {
                pendingItems.add(item);
                // Only items not already queued are added and marked pending at 0 progress, so
                // selecting a queued item twice does not queue it twice.
                item.onUploadProgress(
                        0, getResources().getString(R.string.simple_upload_item_pending_message));
            }
        }
        if (!isUploading()) {
            startUpload();
        }
    }

    private void deleteSelectedSurveys() {
        DeleteScansDialogFragment dialog = new DeleteScansDialogFragment();
        dialog.setTargetFragment(this, 0);
        dialog.show(getFragmentManager(), DeleteScansDialogFragment.DIALOG_TAG);
    }

    private void cancelSelectedSurveys() {
        List<FeatureUploadItem> selectedItems = getSelectedItems();
        // Only items that are both selected and queued are reset; selected items that were never
        // queued keep their state.
        for (FeatureUploadItem item : pendingItems) {
            if (selectedItems.contains(item)) {
                item.reset();
            }
        }
        pendingItems.removeAll(selectedItems);
        // The cancelled item is already out of the queue. currentUpload stays set until the
        // upload's callback clears it, so no new upload starts before then.
        if (currentUpload != null && selectedItems.contains(currentUpload.item)) {
            currentUpload.cancel();
        }
    }

    private class UploadAction implements AuthenticatedAction, SurveyUploader.UploadProgressListener {
        private final FeatureUploadItem item;

        /**
         * Written by run and read in handleSuccess, possibly on different threads, so volatile
         * makes the write visible.
         */
        private volatile boolean wasSuccessful;

        UploadAction(FeatureUploadItem item) {
            this.item = Preconditions.checkNotNull(item);
        }

        private synchronized void handleUpdate(float completedRatio, String message) {
            // A NaN ratio, such as a 0/0 progress, is shown as 0.
            float progress = Float.isNaN(completedRatio) ? 0 : completedRatio;
            item.onUploadProgress(progress, message);
            updateViews();
        }

        @Override
        public synchronized void handleFailure(Exception e) {
            Log.w(TAG, "Failed upload of feature scan " + item.getSurvey().getFeatureId() + " " + e);
            onSurveyUploadCancelled(item);
        }

        @Override
        public synchronized void handleSuccess() {
            Log.i(TAG, "Finished upload of feature scan " + item.getSurvey().getTimestamp());
            // If run reported false, the item takes the cancel path: it is reset and stays listed,
            // but it is not retried.
            if (wasSuccessful) {
                onSurveyUploadComplete(item);
            } else {
                Log.i(TAG, "Upload finished unsuccessfully " + item.getSurvey().getTimestamp());
                onSurveyUploadCancelled(item);
            }
        }

        @Override
        public void run(String authToken) throws AccessDeniedException, Exception {
            wasSuccessful = surveyManager.uploadSurveys(
                    authToken,
                    ImmutableList.of(item.getSurvey()),
                    floorPlansConnection,
                    this /* uploadProgressListener */);
        }

        public synchronized void cancel() {
            surveyManager.cancelUploads();
        }

        @Override
        public synchronized void onUploadProgress(
                final float completedRatio, final String message) {
            // Once the fragment is detached, getActivity returns null and the progress update is
            // dropped.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handleUpdate(completedRatio, message);
                    }
                });
            }
        }
    }

    /** Check if wifi is enabled or being enabled. */
    private boolean isWifiEnabledOrEnabling() {
        int wifiState = wifiManager.getWifiState();
        // ENABLING counts as well, so auto-upload queues items while wifi is still switching on.
        return wifiState == WifiManager.WIFI_STATE_ENABLED
                || wifiState == WifiManager.WIFI_STATE_ENABLING;
    } 
}
