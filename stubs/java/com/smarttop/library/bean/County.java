// Stands in for the smarttop address selector's County bean (com.smarttop.library.bean): one county
// (区县) of the region data, by its division code.
package com.smarttop.library.bean;

public class County {
    public int id;
    public String name;
}
