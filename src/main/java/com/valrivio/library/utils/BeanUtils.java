/*
 * Reflection and serialization helpers for copying bean state. deepCopy makes an independent copy
 * by writing an object to an in-memory Java serialization stream and reading it back. copyFields
 * copies non-null values straight from the source class's declared fields. copyProperties walks
 * the same declared fields but reads through getX methods and writes through setX methods, using
 * the private invokeGetter and invokeSetter, which build accessor names from a field name. Most
 * failures are printed or logged rather than thrown, so callers may get a partly copied target.
 */
package com.valrivio.library.utils;

import com.valrivio.library.exception.ELog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BeanUtils {

    /**
     * 通过序列化实现深复制
     */
    @SuppressWarnings("unchecked")
    public static <T> T deepCopy(T src) throws IOException {
        ObjectOutputStream objectOutputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        ByteArrayInputStream byteArrayInputStream = null;
        ObjectInputStream objectInputStream = null;

        try {
            // The whole object graph reachable from src is serialized, so every object in it must
            // implement Serializable; otherwise writeObject throws NotSerializableException, an
            // IOException that is rethrown to the caller.
            byteArrayOutputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(src);

            byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            objectInputStream = new ObjectInputStream(byteArrayInputStream);

            // Reading back from the captured bytes creates new instances for every serialized
            // object, so the result shares no mutable state with src; the cast is unchecked.
            return (T) objectInputStream.readObject();
        } catch (IOException ex) {
            throw ex;
        } catch (ClassNotFoundException ex) {
            // A class that cannot be resolved while reading is only printed, and control then
            // falls through to the final return null.
            ex.printStackTrace();
        } finally {
            // A close failure on the output stream is swallowed here, but the other closes are
            // unguarded and their IOException would propagate from the method.
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (objectInputStream != null) {
                objectInputStream.close();
            }
            if (byteArrayOutputStream != null) {
                byteArrayOutputStream.close();
            }
            if (byteArrayInputStream != null) {
                byteArrayInputStream.close();
            }
        }
        // Reached only after a ClassNotFoundException; a null src also yields null, via readObject
        // above.
        return null;
    }

    /**
     * Copies each field declared directly on oldObj's class, not inherited ones, into newObj when
     * the value is non-null, so null source fields leave the target's values untouched. The
     * classes must share a simple name or be assignable in either direction; otherwise nothing is
     * copied.
     */
    public static void copyFields(Object oldObj, Object newObj) {
        try {
            // A null oldObj or newObj throws here, and the exception is only logged by the outer
            // catch.
            Class root1 = Class.forName(oldObj.getClass()
                                              .getName());
            Class root2 = Class.forName(newObj.getClass()
                                              .getName());
            if ((root1.getSimpleName()
                      .equals(root2.getSimpleName()) || root1.isAssignableFrom(root2)) || root2.isAssignableFrom(root1)) {
                Field[] fields1 = root1.getDeclaredFields();
                for (int i = 0; i < fields1.length; i++) {
                    fields1[i].setAccessible(true);
                    try {
                        Object value = fields1[i].get(oldObj);
                        if (value != null) {
                            // If newObj is not an instance of the declaring class, for example
                            // when the classes only share a simple name, set throws
                            // IllegalArgumentException; it is logged for that field and the loop
                            // goes on.
                            fields1[i].set(newObj, value);
                        }
                    } catch (Exception e) {
                        ELog.print(e);
                    }
                    // Restores the accessible flag on this Field once the copy attempt has
                    // finished, whether it succeeded or failed.
                    fields1[i].setAccessible(false);
                }
            }
        } catch (Exception e) {
            ELog.print(e);
        }
    }

    /**
     * Builds the getter name by upper-casing only the first letter, so "count" maps to getCount.
     * Only get-prefixed names are looked up, the method must be declared on the runtime class
     * itself with no parameters, and args is ignored. Any failure becomes IllegalStateException,
     * which copyProperties uses to skip the field.
     */
    private Object invokeGetter(Object o, String fieldName, Object[] args) {
        String methodName = (new StringBuilder()).append("get")
                                                  .append(fieldName.substring(0, 1)
                                                                   .toUpperCase())
                                                  .append(fieldName.substring(1))
                                                  .toString();
        Object result = null;
        try {
            Class<?> cls = Class.forName(o.getClass()
                                          .getName());
            Method method = cls.getDeclaredMethod(methodName);
            result = method.invoke(o);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return result;
    }

    /**
     * Looks up setX declared on the runtime class with exactly the field's declared type as its
     * single parameter, so a setter taking a wider or boxed type is not found. On any failure the
     * trace is printed and an empty string is returned instead of throwing, which lets
     * copyProperties carry on.
     */
    private Object invokeSetter(Object o, String fieldName, Object[] args) {
        String firstLetter = fieldName.substring(0, 1)
                                      .toUpperCase();
        String methodName = (new StringBuilder()).append("set")
                                                  .append(firstLetter)
                                                  .append(fieldName.substring(1))
                                                  .toString();
        Object result = null;
        try {
            Class<?> cls = Class.forName(o.getClass()
                                          .getName());
            Field field = cls.getDeclaredField(fieldName);
            Class<?>[] arrayOfClass = new Class[1];
            arrayOfClass[0] = field.getType();
            Method method = cls.getDeclaredMethod(methodName, arrayOfClass);
            // args must hold one value assignable to the parameter type; with args {null} and a
            // primitive parameter, invoke throws IllegalArgumentException and the catch returns an
            // empty string.
            result = method.invoke(o, args);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return result;
    }

    /**
     * Copies values between objects whose classes have the same simple name, through the getter
     * and setter of each field name declared on both classes. With nullCopy false, values that
     * EmptyUtils.isEmpty reports as empty are skipped; with nullCopy true they are written too and
     * can overwrite dest values.
     */
    public static void copyProperties(Object src, Object dest, boolean nullCopy) {
        try {
            Class<?> cls1 = Class.forName(src.getClass()
                                             .getName());
            Class<?> cls2 = Class.forName(dest.getClass()
                                              .getName());
            // Only simple names are compared, so classes from different packages with the same
            // name also qualify; any other pair copies nothing.
            if (cls1.getSimpleName()
                    .equals(cls2.getSimpleName())) {
                Field[] fields1 = cls1.getDeclaredFields();
                Field[] fields2 = cls2.getDeclaredFields();
                // An instance is needed only because the accessor helpers are instance methods; it
                // holds no state.
                BeanUtils beanUtils = new BeanUtils();
                for (Field field : fields1) {
                    String name = field.getName();

                    Object value;
                    try {
                        value = beanUtils.invokeGetter(src, name, null);
                    } catch (IllegalStateException e) {
                        // A field without a matching zero-argument getter is skipped rather than
                        // ending the copy.
                        continue;
                    }

                    if (nullCopy || !EmptyUtils.isEmpty(value)) {
                        //need copy field
                        for (Field field1 : fields2) {
                            // Fields are matched by name only; the setter lookup then still
                            // requires the destination field's own type.
                            if (field.getName()
                                     .equals(field1.getName())) {
                                beanUtils.invokeSetter(dest, field1.getName(), new Object[]{value});
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
