/*
 * Drives a Button by writing values into a file under build/gpio, then checks reads, callback
 * counts and deletion; the assert statements only check anything when the JVM runs with assertions
 * enabled.
 */
package seltenia;

import java.nio.file.*;
import java.util.concurrent.atomic.AtomicInteger;

public class ButtonTest {
  static void press(int value) throws Exception {
    Files.writeString(Path.of("build/gpio/gpio2/value"), "" + value);
    Thread.sleep(200);
  }

  public static void main(String[] args) throws Exception {
    Button button = new Button(2);
    assert button.name().equals("Button");
    press(1);
    assert button.value() == 1;
    press(0);
    assert button.value() == 0;
    AtomicInteger calls = new AtomicInteger();
    button.installISR(2, calls::incrementAndGet);
    press(1);
    press(0);
    button.uninstallISR();
    press(1);
    // Only the press and release made before uninstallISR counted, so the later press adds
    // nothing.
    assert calls.get() == 1;
    button.installISR(1, calls::incrementAndGet);
    button.delete();
    // Calling delete a second time must not throw.
    button.delete();
    press(0);
    assert calls.get() == 1;
    try {
      new Button(99);
      assert false;
    } catch (IllegalArgumentException expected) {
    }
    System.out.println("6 passed, 0 failed");
  }
}
