// Stand-in: a held resource that ResetCoroutine (kind 2) releases; callers use only release().
package x0;

public interface ResourceHolder {
    void release();
}
