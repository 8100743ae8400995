// Stand-in for MutableLiveData of Lifecycle 1.1.1 (android.arch.lifecycle): LiveData with public setters.
package android.arch.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    @Override public void setValue(T value) { super.setValue(value); }

    @Override public void postValue(T value) { super.postValue(value); }
}
