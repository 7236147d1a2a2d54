// Example caller of the library, with its own "demo" bundles under example/errors.
// Arguments: module ("-" for none), error number, params.
import java.util.Arrays;
import java.util.MissingResourceException;

import com.mp.errors.MPException;

public class Example {

	public static void main(String[] args) {
		String module = "-".equals(args[0]) ? null : args[0];
		try {
			MPException e = new MPException("demo", module, Integer.parseInt(args[1]),
					(Object[]) Arrays.copyOfRange(args, 2, args.length));
			System.out.println("message: " + e.getMessage());
			System.out.println("appication: " + e.getAppication());
			System.out.println("module: " + e.getModule());
			System.out.println("number: " + e.getNumber());
			System.out.println("params: " + Arrays.toString(e.getParams()));
		} catch (MissingResourceException e) {
			System.out.println("MissingResourceException: " + e.getMessage());
		}
	}

}
