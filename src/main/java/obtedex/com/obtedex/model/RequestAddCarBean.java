/*
 * Carries four String fields describing a vehicle to add, each with a getter and setter that store
 * and return the value unchanged; unset fields stay null.
 */
package obtedex.com.obtedex.model;

public class RequestAddCarBean {
    public String carLicense;
    public String carModel;
    /**
     * carPhoto and carLicense are plain Strings, and this class does not load, check or encode any
     * image.
     */
    public String carPhoto;
    public String carPlate;

    public String getCarLicense() {
        return carLicense;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCarPhoto() {
        return carPhoto;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public void setCarLicense(String carLicense) {
        this.carLicense = carLicense;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCarPhoto(String carPhoto) {
        this.carPhoto = carPhoto;
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }
}
