/* Stand-in for iDempiere's service locator: the services registered from the bundle's components. */
package org.adempiere.base;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Service {

	private static final Map<Class<?>, List<Object>> s_services = new LinkedHashMap<>();

	public static synchronized void register(Class<?> type, Object service) {
		s_services.computeIfAbsent(type, key -> new ArrayList<>()).add(service);
	}

	/**
	 * Returns services in registration order, with no OSGi service ranking applied.
	 */
	public static synchronized <T> List<T> list(Class<T> type) {
		List<T> services = new ArrayList<>();
		for (Object service : s_services.getOrDefault(type, List.of()))
			services.add(type.cast(service));
		return services;
	}
}
