/*
 * Supplies QrScanActivity with its Hilt activity component, created once under a lock, injects the
 * activity from that component at the start of onCreate, and makes Hilt's factory the default for
 * its ViewModels.
 */
package app.qr.scan;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.qr_scan.QrScanActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class QrScanBaseActivity extends BaseActivity implements GeneratedComponentManager {

    public final Object componentManagerLock = new Object();
    /**
     * Null until the first generatedComponent call; volatile makes the published manager visible
     * to threads that skip the lock.
     */
    public volatile ActivityComponentManager componentManager;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!injected) {
            injected = true;
            ((QrScanInjector) generatedComponent()).inject((QrScanActivity)this);
        }
        // Runs after injection so the superclass's onCreate already sees injected fields.
        super.onCreate(savedInstanceState);
    }
}
