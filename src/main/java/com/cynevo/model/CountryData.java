/*
 * Simple country record of a numeric ID, a code and a name, all set together by the constructor
 * and changeable afterwards through the setters; no field is validated.
 */
package com.cynevo.model;

public class CountryData {
    private int ID;
    private String Code;
    private String Name;

    public CountryData(int ID, String Code, String Name) {
        this.ID = ID;
        this.Code = Code;
        this.Name = Name;
    }

    public String getCode() {
        return Code;
    }

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
