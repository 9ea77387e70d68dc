/*
 * Spring bean that loads every context row at once and streams them.
 */
package io.obrelia.axondb.context;

import io.obrelia.axondb.context.jpa.Context;
import org.springframework.stereotype.Controller;

import java.util.stream.Stream;

/**
 * Gives the contexts kept in the database.
 */
@Controller
public class ContextManager {
    private final ContextRepository contextRepository;

    public ContextManager(ContextRepository contextRepository) {
        this.contextRepository = contextRepository;
    }

    public Stream<Context> getContexts() {
        // findAll reads all rows into a list before streaming them.
        return contextRepository.findAll().stream();
    }
}
