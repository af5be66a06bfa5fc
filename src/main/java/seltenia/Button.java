/*
 * Wraps a native button through a long handle, passing it with this object to static
 * javaupm_buttonJNI functions for each query and interrupt call; finalize calls delete to release
 * it.
 */
package seltenia;

public class Button {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Button(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Button obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when this wrapper owns it; clearing the flag and zeroing the
   * handle make repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_buttonJNI.delete_Button(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Button(long pin) {
    // Instances built from a pin own their native object.
    this(javaupm_buttonJNI.new_Button(pin), true);
  }

  public String name() {
    return javaupm_buttonJNI.Button_name(swigCPtr, this);
  }

  public int value() {
    return javaupm_buttonJNI.Button_value(swigCPtr, this);
  }

  public void installISR(int level, SWIGTYPE_p_f_p_void__void isr, SWIGTYPE_p_void deviceContext) {
    javaupm_buttonJNI.Button_installISR__SWIG_0(swigCPtr, this, level, SWIGTYPE_p_f_p_void__void.getCPtr(isr), SWIGTYPE_p_void.getCPtr(deviceContext));
  }

  public void uninstallISR() {
    javaupm_buttonJNI.Button_uninstallISR(swigCPtr, this);
  }

  public void installISR(int level, Runnable isr) {
    javaupm_buttonJNI.Button_installISR__SWIG_1(swigCPtr, this, level, isr);
  }

}
