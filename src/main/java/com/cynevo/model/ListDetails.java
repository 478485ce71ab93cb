/*
 * Holds one location entry: an int id, a name and an int hotel count, each stored and returned
 * unchanged; unset ints read 0, so an absent count looks like zero.
 */
package com.cynevo.model;

public class ListDetails{

  private int LocationId;
  private String Name;
  private int NumberOfHotels;

  public int getLocationId() {
    return LocationId;
  }

  public String getName() {
    return Name;
  }

  public int getNumberOfHotels() {
    return NumberOfHotels;
  }

  public void setLocationId(int LocationId) {
    this.LocationId = LocationId;
  }

  public void setName(String Name) {
    this.Name = Name;
  }

  public void setNumberOfHotels(int NumberOfHotels) {
    this.NumberOfHotels = NumberOfHotels;
  }
}
