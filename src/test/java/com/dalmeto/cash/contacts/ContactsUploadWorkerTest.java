package com.dalmeto.cash.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.dalmeto.cash.App;
import com.google.common.util.concurrent.ListenableFuture;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;

import app.AppRun;
import app.DeviceContacts;
import stubs.server.Fixtures;

@RunWith(RobolectricTestRunner.class)
public class ContactsUploadWorkerTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        stubs.server.StubServer.stop();
    }

    @Test
    public void uploadsThePhoneContacts() throws Exception {
        long me = Fixtures.user("+37491100009", "Anna", "Petrosyan", "Secret123");
        AppRun.signIn("+37491100009", "Secret123");
        App app = (App) RuntimeEnvironment.getApplication();
        DeviceContacts.fill("Bob Smith", "+374 91 200009");
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The worker is made by the factory WorkManager gets from the App, as WorkManager runs it.
        WorkerFactory factory = app.getWorkManagerConfiguration().getWorkerFactory();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0,
                Executors.newSingleThreadExecutor(), new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), factory, null, null);
        ListenableFuture<ListenableWorker.Result> result = factory.createWorkerWithDefaultFallback(app, ContactsUploadWorker.class.getName(), params).startWork();
        assertTrue(AppRun.until(result::isDone, 10000));
        assertEquals(ListenableWorker.Result.success(), result.get());
        assertEquals(Collections.singletonList("+37491200009"), Fixtures.phoneContacts(me));
    }
}
