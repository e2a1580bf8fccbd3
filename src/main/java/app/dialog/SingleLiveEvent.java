package app.dialog;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 * <p>
 * An observer is only called after an explicit call to setValue(), and each value is delivered once.
 * <p>
 * Note that only one observer is going to be notified of changes.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * One flag shared by every wrapper, so the first wrapper to clear it takes the value.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {

        if (hasActiveObservers()) {
            Timber.tag("SingleLiveEvent").i("Multiple observers registered but only one will be notified of changes.");
        }

        // Wrap the observer so a pending value is delivered only once
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                // compareAndSet clears the flag atomically, so a replay on resubscribe or rotation
                // is not delivered again.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T t) {
        // Set before super.setValue so the wrapper sees it during dispatch. postValue ends in
        // setValue on the main thread.
        pending.set(true);
        super.setValue(t);
    }
}
