// Stand-in for the B4A runtime (anywheresoftware.b4a.B4AClass): base of class modules; each
// instance has its own BA whose subs are the instance's methods.
package anywheresoftware.b4a;

public interface B4AClass {
    public BA getBA();

    public boolean IsInitialized();

    public abstract static class ImplB4AClass implements B4AClass {
        /** Set by the class's innerInitialize (called from _initialize). */
        public BA ba;

        public BA getBA() {
            return ba;
        }

        public boolean IsInitialized() {
            return ba != null;
        }

        /** The activity BA of the module that created this instance, or null. */
        public BA getActivityBA() {
            return ba == null ? null : ba.getActivityBA();
        }
    }
}
