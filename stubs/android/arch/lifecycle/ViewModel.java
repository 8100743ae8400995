// Stand-in for ViewModel of Lifecycle 1.1.1 (android.arch.lifecycle), which the registries don't serve.
package android.arch.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {}
}
