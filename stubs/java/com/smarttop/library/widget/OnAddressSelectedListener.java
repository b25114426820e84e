// Stands in for the smarttop address selector's OnAddressSelectedListener
// (com.smarttop.library.widget): the places picked, null for levels not reached.
package com.smarttop.library.widget;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;

public interface OnAddressSelectedListener {
    void onAddressSelected(Province province, City city, County county, Street street);
}
