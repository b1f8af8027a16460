package androidx.lifecycle.component;

/**
 * Activity生命周期代理，由ClassRegistry按类名创建
 */
public interface IActivityLifecycle {
}
