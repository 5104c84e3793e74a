package com.google.android.apps.insight.surveyor.common.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.apps.insight.surveyor.common.FloorPlansConnection;
import com.google.android.apps.insight.surveyor.config.SurveyorApplication;
import com.google.googlex.insight.floorplans.Floorplans;
import com.google.googlex.insight.shared.data.MapKey;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SurveyUploadTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void uploadStoresLogLinesOnServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FloorPlansConnection store = SurveyorApplication.getState(context).getStore();
        MapKey map = MapKey.parseKey(
                store.getUser(StandInServer.TOKEN).getUser().getSharedMapKeyList().get(0));
        SurveyManager manager = new SurveyManager(context);
        manager.startMapSurvey(map, false, "v.test");
        manager.closeSurvey();

        assertTrue(manager.uploadSurveys(
                StandInServer.TOKEN, manager.getUploadableSurveys(), store, null));

        assertEquals(1, server.uploads.size());
        String key = server.uploads.keySet().iterator().next();
        StandInServer.Upload upload = server.uploads.get(key);
        assertEquals(map.toString(), upload.mapKey);
        assertTrue(upload.text(), upload.text().contains("metadata_surveyor_version")
                && upload.text().contains("v.test"));
        store.clearUserCache();
        List<Floorplans.SubmittedSurveyProto> submitted =
                store.getUser(StandInServer.TOKEN).getUser().getSubmittedSurveyList();
        assertEquals(key, submitted.get(submitted.size() - 1).getKey());
        assertTrue(manager.getUploadableSurveys().isEmpty());
    }
}
