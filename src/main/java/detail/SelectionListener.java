/*
 * Callback that receives one selected value, passed as a String.
 */
package detail;

public interface SelectionListener {
    void onSelected(String selected);
}
