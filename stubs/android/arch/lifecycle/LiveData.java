// Stand-in for LiveData of Lifecycle 1.1.1 (android.arch.lifecycle): the parts support-fragment/loader 28 use.
package android.arch.lifecycle;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class LiveData<T> {
    private static final Object NOT_SET = new Object();
    private final LinkedHashMap<Observer<? super T>, Binding> bindings = new LinkedHashMap<>();
    private Object data = NOT_SET;
    private int version = -1, activeCount;

    // One observer, active while its owner is at least STARTED; removed when the owner is destroyed.
    private class Binding implements GenericLifecycleObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        boolean active;
        int seenVersion = -1;

        Binding(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Lifecycle.State state = owner.getLifecycle().getCurrentState();
            if (state == Lifecycle.State.DESTROYED) removeObserver(observer);
            else setActive(state.isAtLeast(Lifecycle.State.STARTED));
        }

        void setActive(boolean nowActive) {
            if (nowActive == active) return;
            active = nowActive;
            activeCount += nowActive ? 1 : -1;
            if (nowActive && activeCount == 1) onActive();
            if (!nowActive && activeCount == 0) onInactive();
            if (nowActive) deliver(this);
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(Binding binding) {
        if (!binding.active || binding.seenVersion >= version) return;
        binding.seenVersion = version;
        binding.observer.onChanged((T) data);
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // The library throws IllegalArgumentException when an observer is added again with a
        // different owner; this stub silently ignores any repeat.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || bindings.containsKey(observer)) return;
        Binding binding = new Binding(owner, observer);
        bindings.put(observer, binding);
        owner.getLifecycle().addObserver(binding);
    }

    public void removeObserver(Observer<? super T> observer) {
        Binding binding = bindings.remove(observer);
        if (binding == null) return;
        binding.owner.getLifecycle().removeObserver(binding);
        binding.setActive(false);
    }

    /**
     * No main-thread check here, unlike the library, which throws IllegalStateException off the
     * main thread.
     */
    protected void setValue(T value) {
        version++;
        data = value;
        for (Binding binding : new ArrayList<>(bindings.values())) {
            if (bindings.get(binding.observer) == binding) deliver(binding);
        }
    }

    /**
     * Each call posts its own setValue; the library keeps only the last value posted before the
     * pending one runs.
     */
    protected void postValue(T value) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    @SuppressWarnings("unchecked")
    public T getValue() { return data == NOT_SET ? null : (T) data; }

    public boolean hasActiveObservers() { return activeCount > 0; }

    protected void onActive() {}

    protected void onInactive() {}
}
