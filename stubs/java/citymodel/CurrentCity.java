// Stand-in for the city-picker library: the located (current) city shown first.
package citymodel;

public class CurrentCity extends PickerCity {
    public CurrentCity(String name, String province, String code) {
        super(name, province, "", code);
    }
}
