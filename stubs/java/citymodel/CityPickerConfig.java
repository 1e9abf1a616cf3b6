// Stand-in for the city-picker library: the located city, under the name the home page uses.
package citymodel;

public class CityPickerConfig extends CurrentCity {
    public CityPickerConfig(String name, String province, String code) {
        super(name, province, code);
    }
}
