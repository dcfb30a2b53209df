/*
 * Holds a qualification's detail: name, icon, id, a status number, a reason and file strings, each
 * read or written directly by its accessor.
 */
package obtedex.com.obtedex.model;

import java.util.List;

public class CusQualificationDetailResponse {

    /**
     * fileList is stored and returned by reference and is null until set.
     */
    public List<String> fileList;
    public String icon;
    /**
     * id is a String here but a long in CusQualification and CusQualificationListResponse, so
     * matching them needs Long.parseLong, which throws on non-numeric text.
     */
    public String id;
    public int qualificated;
    public String qualificationName;
    public String reason;

    public List<String> getFileList() {
        return fileList;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getQualificated() {
        return qualificated;
    }

    public String getQualificationName() {
        return qualificationName;
    }

    public String getReason() {
        return reason;
    }

    public void setFileList(List<String> fileList) {
        this.fileList = fileList;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQualificated(int qualificated) {
        this.qualificated = qualificated;
    }

    public void setQualificationName(String qualificationName) {
        this.qualificationName = qualificationName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
