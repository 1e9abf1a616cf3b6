// Stand-in for the city-picker library: a city in the list, under the name the home page uses.
package citymodel;

public class CityInfo extends PickerCity {
    public CityInfo(String name, String province, String pinyin, String code) {
        super(name, province, pinyin, code);
    }
}
