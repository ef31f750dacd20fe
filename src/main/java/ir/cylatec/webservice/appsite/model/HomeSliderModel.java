/*
 * Holds an image path and a list of HomeSliderPropertiedModel entries, with getters, setters and a
 * toString that prints both.
 */
package ir.cylatec.webservice.appsite.model;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class HomeSliderModel {
	private String path;
	/**
	 * This field is package-level rather than private, and HomeSliderModel$$Parcelable reads and
	 * assigns it directly instead of going through reflection.
	 */
	List<HomeSliderPropertiedModel> homeSliderPropertiedModelList;
	
	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public List<HomeSliderPropertiedModel> getHomeSliderPropertiedModelList() {
		return homeSliderPropertiedModelList;
	}

	public void setHomeSliderPropertiedModelList(List<HomeSliderPropertiedModel> homeSliderPropertiedModelList) {
		this.homeSliderPropertiedModelList = homeSliderPropertiedModelList;
	}

	@Override
	public String toString() {
		return "HomeSliderModel{" +
				"path='" + path + '\'' +
				", homeSliderPropertiedModelList=" + homeSliderPropertiedModelList +
				'}';
	}
}
