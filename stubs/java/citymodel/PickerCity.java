// Stand-in for the city-picker library: a city in the list (name, province, pinyin, area code).
package citymodel;

public class PickerCity {
    private final String name;
    private final String province;
    private final String pinyin;
    private final String code;

    public PickerCity(String name, String province, String pinyin, String code) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getCode() {
        return code;
    }

    public String getAreaCode() {
        return code;
    }
}
