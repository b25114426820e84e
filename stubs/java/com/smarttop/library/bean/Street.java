// Stands in for the smarttop address selector's Street bean (com.smarttop.library.bean): one street
// (街道) of the region data, by its division code.
package com.smarttop.library.bean;

public class Street {
    public int id;
    public String name;
}
