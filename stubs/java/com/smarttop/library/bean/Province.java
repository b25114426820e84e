// Stands in for the smarttop address selector's Province bean (com.smarttop.library.bean): one province
// (省) of the region data, by its division code.
package com.smarttop.library.bean;

public class Province {
    public int id;
    public String name;
}
