// Stand-in for the city-picker library: what the picker reports, under the names the home page uses.
package citylistener;

import citymodel.CityInfo;

public interface CityPickerListener {
    void onCityPicked(int position, CityInfo city);

    void onLocate();

    void onCancel();

    void onDismiss();
}
