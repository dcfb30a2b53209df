package obtedex.com.obtedex.model;

/**
 * An insurance kind offered in the spinner: name, price and type number.
 */
public class InsuranceModel {
    public String insuranceName;
    public int price;
    public int type;

    public String getInsuranceName() {
        return insuranceName;
    }

    public InsuranceModel() {
    }

    public InsuranceModel(String insuranceName, int price, int type) {
        this.insuranceName = insuranceName;
        this.price = price;
        this.type = type;
    }
}
