// Stand-in for the city-picker library, under the names the home page uses: the same list dialog.
package citypicker;

import android.content.Context;

import java.util.List;

import citylistener.CityPickListener;
import citylistener.CityPickerListener;
import citymodel.CityInfo;
import citymodel.CityPickerConfig;
import citymodel.PickerCity;

/**
 * Forwards builder calls to CityPickerHelper: config sets the located city, the list sets all
 * cities, and picks reach the listener cast to CityInfo; the location and filter arguments are
 * ignored.
 */
public class CityPickerBuilder extends CityPickerHelper {

    private CityPickerBuilder(Context context) {
        super(context);
    }

    public static CityPickerBuilder with(Context context) {
        return new CityPickerBuilder(context);
    }

    public CityPickerBuilder setEnableLocation(boolean enable) {
        return this;
    }

    public CityPickerBuilder setConfig(CityPickerConfig config) {
        setLocatedCity(config);
        return this;
    }

    public CityPickerBuilder setCityList(List<CityInfo> list) {
        setAllCities(list);
        return this;
    }

    public CityPickerBuilder setFilter(Object filter) {
        return this;
    }

    public CityPickerBuilder setOnCityListener(CityPickerListener listener) {
        setOnPickListener(new CityPickListener() {
            @Override
            public void onPick(int index, PickerCity city) {
                listener.onCityPicked(index, (CityInfo) city);
            }

            @Override
            public void onLocate() {
                listener.onLocate();
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }

            @Override
            public void onDismiss() {
                listener.onDismiss();
            }
        });
        return this;
    }
}
