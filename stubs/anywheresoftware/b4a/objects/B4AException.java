// Stand-in for the B4A runtime's B4AException (no registry serves it): LastException, wrapping the exception a module caught.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
    public String getMessage() { return getObject().getMessage(); }
    @Override
    public String toString() { return getObjectOrNull() == null ? super.toString() : "(" + getObject().getClass().getSimpleName() + ") " + getObject(); }
}
