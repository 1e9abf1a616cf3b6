/*
 * Callback with two no-argument hooks: onLetterOpen and dismiss.
 */
package listener;

public interface LetterClickListener {
    void onLetterOpen();

    void dismiss();
}
