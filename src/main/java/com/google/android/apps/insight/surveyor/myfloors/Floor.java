package com.google.android.apps.insight.surveyor.myfloors;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.insight.common.StyledString;
import com.google.android.apps.insight.surveyor.MapFormatter;
import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.common.survey.Survey;
import com.google.android.apps.insight.surveyor.config.LevelMap;
import com.google.android.apps.insight.surveyor.utils.ProgressUtils;
import com.google.common.base.Preconditions;
import com.google.geostore.base.proto.proto2api.Point;
import com.google.googlex.insight.shared.base.WorldPoint;
import com.google.googlex.insight.shared.data.SurveyKey;

import java.util.Collection;

/**
 * Caches derived information about a single floor or building within My Floor Plans so it can be
 * sorted and rendered efficiently.
 */
public final class Floor {

    private final MapFormatter formatter;
    private final LevelMap levelMap;
    private final Collection<Survey> localSurveys;
    private final Collection<SurveyKey> uploadedSurveys;

    /** The start time of the most recent survey on this floor. */
    private final long startTime;
    /** The title, rendered by the formatter. */
    private final StyledString title;
    /** The task progress computed from finished local and uploaded surveys. */
    private final int taskCount;

    /**
     * All four arguments must be non-null. taskCount, startTime and title are fixed here, while
     * getDoneCount and createTitle reread the survey collections on every call.
     */
    public Floor(MapFormatter formatter, LevelMap levelMap, Collection<Survey> localSurveys,
            Collection<SurveyKey> uploadedSurveys) {
        this.formatter = Preconditions.checkNotNull(formatter);
        this.levelMap = Preconditions.checkNotNull(levelMap);
        this.localSurveys = Preconditions.checkNotNull(localSurveys);
        this.uploadedSurveys = Preconditions.checkNotNull(uploadedSurveys);

        int finishedCount = computeFinishedCount();
        this.taskCount = ProgressUtils.computeTaskCount(finishedCount, uploadedSurveys.size());
        // With no local or uploaded surveys this is Long.MIN_VALUE, so such a floor sorts after
        // every floor that has a survey.
        this.startTime = findMostRecentStartTime(localSurveys, uploadedSurveys);
        this.title = formatter.format(levelMap);
    }

    LevelMap getLevelMap() {
        return levelMap;
    }

    long getStartTime() {
        return startTime;
    }

    WorldPoint getCenter() {
        Point.PointProto center = levelMap.getCenter();
        // The center is stored as E7 integers, that is degrees times 10^7.
        return WorldPoint.fromGeo(center.getLatE7(), center.getLngE7());
    }

    public StyledString getTitle() {
        return title;
    }

    /**
     * Returns the number of surveys on this floor that have either been uploaded or finished locally.
     */
    public int getDoneCount() {
        return computeFinishedCount() + uploadedSurveys.size();
    }

    /**
     * Returns the task progress on this floor, computed from finished local and uploaded surveys.
     */
    public int getTaskCount() {
        return taskCount;
    }

    /**
     * Configures a list element view with information about this floor.
     */
    public void configureView(View view) {
        TextView titleView = (TextView) view.findViewById(R.id.title);
        StyledString title = createTitle(view);
        titleView.setText(title);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        TextView progressText = (TextView) view.findViewById(R.id.progress_text);
        // Progress is shown only for surveyable maps. Both branches set visibility, so a recycled
        // list row never keeps the previous floor's state.
        if (levelMap.isSurveyable()) {
            progressBar.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.VISIBLE);
            progressBar.setProgress(taskCount);
            // The progress text reads taskCount out of a fixed total of 4.
            String taskCountText = String.format(
                    view.getResources().getString(R.string.n_of_m_tasks),
                    taskCount, 4);
            progressText.setText(taskCountText);
        } else {
            progressBar.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
        }
    }

    /**
     * Adds a small, bold, red "walk in progress" line when at least one local survey is
     * unfinished.
     */
    private StyledString createTitle(View view) {
        StyledString title = formatter.format(levelMap);
        int inProgressCount = computeInProgressCount();
        if (inProgressCount > 0) {
            String walkInProgress = view.getResources().getString(R.string.walk_in_progress);
            title
                .appendLine(walkInProgress)
                    .appearance(view.getContext(), android.R.style.TextAppearance_Small)
                    .bold()
                    .red()
            ;
        }
        return title;
    }

    /**
     * Returns the number of local surveys that have been finished but not yet uploaded.
     */
    private int computeFinishedCount() {
        int finishedCount = 0;
        for (Survey localSurvey : localSurveys) {
            if (localSurvey.isFinished()) {
                finishedCount++;
            }
        }
        return finishedCount;
    }

    private int computeInProgressCount() {
        int pendingCount = 0;
        for (Survey localSurvey : localSurveys) {
            if (!localSurvey.isFinished()) {
                pendingCount++;
            }
        }
        return pendingCount;
    }

    /**
     * Takes the latest of the local survey timestamps and the upload create times. Returns
     * Long.MIN_VALUE when both are empty.
     */
    private static long findMostRecentStartTime(Iterable<Survey> localSurveys,
            Iterable<SurveyKey> uploadedSurveys) {
        long maxTime = Long.MIN_VALUE;
        for (Survey localSurvey : localSurveys) {
            maxTime = Math.max(maxTime, localSurvey.getTimestamp());
        }
        for (SurveyKey uploadedSurvey : uploadedSurveys) {
            maxTime = Math.max(maxTime, uploadedSurvey.createTime);
        }
        return maxTime;
    }
}
