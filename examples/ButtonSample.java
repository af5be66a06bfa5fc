/*
 * Prints a button's value once, then from an installed callback for ten seconds, before deleting
 * the button.
 */
import seltenia.Button;

public class ButtonSample {
  public static void main(String[] args) throws InterruptedException {
    Button button = new Button(Long.parseLong(args[0]));
    System.out.println(button.name() + " value: " + button.value());
    button.installISR(1, () -> System.out.println(button.name() + " value: " + button.value()));
    Thread.sleep(10000);
    button.delete();
  }
}
