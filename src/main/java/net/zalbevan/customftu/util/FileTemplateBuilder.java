package net.zalbevan.customftu.util;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;
import freemarker.template.TemplateExceptionHandler;

import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.adempiere.exceptions.AdempiereException;

/**
 * This class is in charge of obtain a template file from a path for then replace placeholders by values
 * configured on context parameter.<br/>
 * The template engine used is FreeMarker, with the next configuration:
 * <ul>
 *     <li>UTF-8 encoding bu default</li>
 *     <li>Throw exception on template errors</li>
 *     <li>Do not log on console template errors</li>
 *     <li>Throw exceptions in an {@link AdempiereException}</li>
 *     <li>Do not do fallback on logic loops</li>
 * </ul>
 *
 */
public class FileTemplateBuilder {

    private Configuration engine;

    private Template template;

    private Map<String, Object> context;

    /**
     * Templates are loaded through the given class's class loader, rooted at "/". Paths passed to
     * file resolve against that root.
     */
    private FileTemplateBuilder(Class<?> contextClass){
        engine = new Configuration(Configuration.VERSION_2_3_29);
        engine.setDefaultEncoding(StandardCharsets.UTF_8.displayName());
        // Template errors surface as TemplateException, which build and export wrap in
        // AdempiereException. Console logging is off, so errors are reported only through the
        // exception.
        engine.setTemplateExceptionHandler(TemplateExceptionHandler.RETHROW_HANDLER);
        engine.setLogTemplateExceptions(false);
        // Unchecked exceptions raised while processing are also wrapped as TemplateException.
        engine.setWrapUncheckedExceptions(true);
        // A null loop variable is an error instead of falling back to a same-named variable from
        // an outer scope.
        engine.setFallbackOnNullLoopVariable(false);
        engine.setClassLoaderForTemplateLoading(contextClass.getClassLoader(), "/");

        context = new HashMap<>();
    }

    /**
     * Build a new FileTemplateBuilder, without special configurations
     * @return
     */
    public static FileTemplateBuilder builder() {
        return new FileTemplateBuilder(FileTemplateBuilder.class);
    }

    public static FileTemplateBuilder builder(Class<?> contextClass){
        return new FileTemplateBuilder(contextClass);
    }

    /**
     * Add a context parameter to set on template
     * @param name Parameter name on template
     * @param object Parameter value
     * @return
     */
    public FileTemplateBuilder inject(String name, Object object) {
        // Injecting the same name again replaces the earlier value.
        context.put(name, object);

        return this;
    }

    /**
     * Open a file template
     * @param path The template location, relative to the class loader root
     * @return
     */
    public FileTemplateBuilder file(String path) {
        try {
            // Replaces any previously opened template. A missing or unreadable file raises
            // AdempiereException.
            template = engine.getTemplate(path);

            return this;
        } catch (IOException e) {
            throw new AdempiereException(e);
        }
    }

    /**
     * Build the file template, replacing all placeholders by their value
     * @return The complete string of the file
     */
    public String build() {
        // Without a template, the result is an empty string rather than an error.
        if (template == null) {
            return "";
        }

        StringWriter writer = new StringWriter();
        try {
            template.process(context, writer);
        } catch (TemplateException | IOException e) {
            throw new AdempiereException(e);
        }

        return writer.toString();
    }

    /**
     * Build the file template and create a new file with the same replacements
     * @return The complete string of the file
     */
    @SuppressWarnings("all")
    public String export(String path) {
        // Without a template, no file is written. The template is processed twice: once into the
        // file and once more for the returned string.
        if (template != null) {
            try (FileWriter writer = new FileWriter(path, StandardCharsets.UTF_8)) {
                template.process(context, writer);
            } catch (TemplateException | IOException e) {
                throw new AdempiereException(e);
            }
        }

        return build();
    }
}
