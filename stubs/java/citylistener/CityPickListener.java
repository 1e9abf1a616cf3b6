// Stand-in for the city-picker library: what the picker reports.
package citylistener;

import citymodel.PickerCity;

public interface CityPickListener {
    void onPick(int index, PickerCity city);

    void onLocate();

    void onCancel();

    void onDismiss();
}
