// Stand-in for the city-picker library: a plain list dialog of the cities, the located city first.
package citypicker;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import citylistener.CityPickListener;
import citymodel.CurrentCity;
import citymodel.PickerCity;

/**
 * Shows the cities in a plain AlertDialog list whose first row is the located city, so tapping row
 * 0 calls onLocate and row n calls onPick with city n-1; animation, hot cities and the locate
 * state are ignored.
 */
public class CityPickerHelper {
    private final Context context;
    private CurrentCity located;
    private List<? extends PickerCity> cities = new ArrayList<>();
    private CityPickListener listener;

    protected CityPickerHelper(Context context) {
        this.context = context;
    }

    public static CityPickerHelper from(Context context) {
        return new CityPickerHelper(context);
    }

    public CityPickerHelper enableAnimation(boolean enable) {
        return this;
    }

    public CityPickerHelper setLocatedCity(CurrentCity city) {
        located = city;
        return this;
    }

    public CityPickerHelper setHotCities(List<?> hotCities) {
        return this;
    }

    public CityPickerHelper setAllCities(List<? extends PickerCity> list) {
        if (list != null) {
            cities = list;
        }
        return this;
    }

    public CityPickerHelper setOnPickListener(CityPickListener listener) {
        this.listener = listener;
        return this;
    }

    /** Updates the located city; state is the library's locate state code. */
    public void locateComplete(CurrentCity city, int state) {
        located = city;
    }

    public void show() {
        List<String> names = new ArrayList<>();
        names.add(located != null ? located.getName() : "定位");
        for (PickerCity city : cities) {
            names.add(city.getName());
        }
        new AlertDialog.Builder(context)
                .setItems(names.toArray(new String[0]), (dialog, which) -> {
                    if (listener == null) {
                        return;
                    }
                    if (which == 0) {
                        listener.onLocate();
                    } else {
                        listener.onPick(which - 1, cities.get(which - 1));
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .setOnDismissListener(dialog -> {
                    if (listener != null) {
                        listener.onDismiss();
                    }
                })
                .show();
    }
}
