// Stand-in for ViewModelStoreOwner of Lifecycle 1.1.1 (android.arch.lifecycle).
package android.arch.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
