// Stand-in for Observer of Lifecycle 1.1.1 (android.arch.lifecycle).
package android.arch.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
