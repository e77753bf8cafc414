// Stand-in for the B4A runtime's B4AClass (no registry serves it): the base of class modules, whose instances own a BA of their own.
package anywheresoftware.b4a;

public interface B4AClass {
    boolean IsInitialized();

    abstract class ImplB4AClass implements B4AClass {
        public BA ba;

        /** The BA of the activity the instance lives in, or the instance's own BA when there is no activity (a service). */
        public BA getActivityBA() {
            BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
            return a != null ? a : ba;
        }
        public boolean IsInitialized() { return ba != null; }
    }
}
