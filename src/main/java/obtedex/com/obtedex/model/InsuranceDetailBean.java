package obtedex.com.obtedex.model;

/**
 * Insurance details of one staff member (/api/user/getInsuranceStaffInfo); no caller reads a field yet.
 */
public class InsuranceDetailBean {
}
