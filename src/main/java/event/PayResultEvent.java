/*
 * Mutable event object carrying one integer payment result code.
 */
package event;

public class PayResultEvent {

    public int result;

    public PayResultEvent(int result) {
        this.result = result;
    }
}
