/*
 * Assisted worker factory that builds a ContactsUploadWorker from the runtime context and
 * parameters plus dependencies taken from AppComponent.
 */
package app.base;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.dalmeto.cash.contacts.ContactsUploadWorker;

public class ContactsUploadWorkerFactory implements WorkerAssistedFactory {
    public final AppComponent component;

    public ContactsUploadWorkerFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public ListenableWorker create(Context appContext, WorkerParameters params) {
        // A new worker is built on each call, with the REST API and database fetched from the
        // component at that moment.
        return new ContactsUploadWorker(appContext, params, component.getRestApi(), component.getAppDb());
    }
}
