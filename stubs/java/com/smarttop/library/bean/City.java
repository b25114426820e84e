// Stands in for the smarttop address selector's City bean (com.smarttop.library.bean): one city
// (市) of the region data, by its division code.
package com.smarttop.library.bean;

public class City {
    public int id;
    public String name;
}
